/*
 * Holds one merchant record for MerchantSerializer. Only id and name are required, and the other
 * fields take these defaults when their keys are absent.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable(with = MerchantSerializer::class)
data class Merchant(
    val id: Int,
    val name: String,
    val logo: String? = null,        // 店铺Logo
    val address: String? = null,     // 店铺地址
    val rating: Double = 5.0,        // 评分
    val deliveryFee: Int = 0,        // 配送费
    val deliveryTime: Int = 30,      // 预计配送时间（分钟）
    val isOpen: Boolean = true,      // 是否营业中
    val announcement: String? = null // 店铺公告
)
