package app.ui4

/** The steps of signing up by phone, in the order AnimatedStateContent shows them (it matches on ordinal). */
enum class VerifyStep { Phone, VerifyCode, Password, Profile }
