/*
 * Holds level and experience progress; maxLevel defaults to 20, other fields to 0.
 */
package com.belleno.app.data.model

data class LevelInfo(
    val level: Int = 0,
    val exp: Int = 0,
    val nextLevelExp: Int = 0,
    val maxLevel: Int = 20
)
