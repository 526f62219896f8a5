/*
 * Reads every phone row from the device contacts, keeps rows with at least seven digits, and pairs
 * each with the name found by its contact ID, falling back to the raw number. Any exception
 * discards everything and returns an empty list.
 */
package app.ui4

import android.content.Context
import app.ui.loadContactNames

/**
 * 从通讯录加载联系人名称
 */
suspend fun ContactNamesLoader(context: Context): List<Pair<String, String>> {
    val result = mutableListOf<Pair<String, String>>()
    try {
        val contactIds = mutableListOf<Long>()
        val phones = mutableListOf<String>()
        
        val cursor = context.contentResolver.query(
            android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null, null, null
        )
        
        cursor?.use { c ->
            val idIndex = c.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val numberIndex = c.getColumnIndex(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER)
            
            while (c.moveToNext()) {
                val contactId = if (idIndex >= 0) c.getLong(idIndex) else 0L
                val phoneNumber = if (numberIndex >= 0) c.getString(numberIndex) else ""
                // Non-digits are stripped only for the length check, so "12-34 56" becomes
                // "123456" (six digits) and is dropped, while kept rows store the number as
                // written.
                val cleanNumber = (phoneNumber ?: "").replace(Regex("[^0-9]"), "")
                
                if (cleanNumber.length >= 7) {
                    contactIds.add(contactId)
                    phones.add(phoneNumber ?: "")
                }
            }
        }
        
        // 使用ContactHelper加载名称
        val names = loadContactNames(context, contactIds.distinct())
        
        // 合并结果
        for (i in contactIds.indices) {
            val id = contactIds[i]
            val phone = phones[i]
            // There is one entry per kept phone row, so a contact with two numbers appears twice.
            // Names are keyed by contact ID, and an ID with no name falls back to the phone.
            val name = names[id] ?: phone
            result.add(name to phone)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return emptyList()
    }
    return result
}
