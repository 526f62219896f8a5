package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager

/** Asks the top-up quote for the number, the amount chosen (a whole number of yuan) and the region flag (1 or 0). */
internal suspend fun sendRequestJob(phone: MutableState<String>, amount: MutableState<Any?>, regionFlag: MutableIntState) =
    SessionManager.createAuthApi().getPhoneRechargeQuote(phone.value, (amount.value as? Number)?.toInt() ?: 0, regionFlag.intValue)
