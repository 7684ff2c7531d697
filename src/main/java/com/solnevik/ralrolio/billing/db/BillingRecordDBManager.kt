/*
 * Keeps billing records in a local SQLite table, filed under the signed-in user, and reads them
 * back. One shared instance opens the database lazily on first use. save inserts a record, or
 * updates it if the same order already exists for the current user. queryByStatus returns that
 * user's records with a given status. Both read rows through fromCursor, which relies on the order
 * of the columns array.
 */
package com.solnevik.ralrolio.billing.db

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import appcontext.AppContextHolder
import com.solnevik.almanac.abroad.page.recharge.manager.db.BillingRecord
import com.solnevik.ralrolio.page.login.manager.AccountManager
import sqlhelper.DbOpenHelper
import kotlin.LazyThreadSafetyMode

class BillingRecordDBManager {

    companion object {
        val instance: BillingRecordDBManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BillingRecordDBManager()
        }

        /**
         * Reads columns by position 0 to 4, so the cursor must come from a query that uses the
         * columns array; any read failure returns null instead of throwing.
         */
        fun fromCursor(cursor: Cursor): BillingRecord? {
            return try {
                BillingRecord().apply {
                    orderId = cursor.getString(0)
                    productId = cursor.getString(1)
                    status = cursor.getInt(2)
                    extra = cursor.getString(3)
                    userId = cursor.getString(4)
                }
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * The order must match the indexes fromCursor reads.
     */
    private val columns: Array<String> =
        arrayOf("orderId", "productId", "status", "extra", "userId")

    private val dbHelper: DbOpenHelper by lazy {
        DbOpenHelper(AppContextHolder.getContext(), "BillingRecord.db", null, 1).also {
            it.createSql =
                "create table record (id integer primary key autoincrement,userId text,orderId text unique,productId text ,extra text,status integer)"
        }
    }

    private val db: SQLiteDatabase by lazy {
        dbHelper.writableDatabase
    }

    fun save(record: BillingRecord) {
        // The userId comes from the current account, not from the record, so a save always files
        // it under whoever is signed in.
        val values = contentValuesOf(
            "orderId" to record.orderId,
            "productId" to record.productId,
            "status" to record.status,
            "extra" to record.extra,
            "userId" to AccountManager.getCurrentUserId()
        )
        // Holds the existing row for this order and user, if any, to choose between insert and
        // update.
        var local: BillingRecord? = null
        db.query(
            "record",
            columns,
            "orderId=? and userId=?",
            arrayOf(record.orderId, AccountManager.getCurrentUserId()),
            null,
            null,
            null
        ).apply {
            if (this.count > 0) {
                moveToNext()
                local = fromCursor(this)
            }
            close()
        }
        // Insert or update exceptions are only printed, so the caller gets no signal.
        try {
            if (local == null) {
                db.insert("record", null, values)
            } else {
                db.update(
                    "record",
                    values,
                    "orderId=? and userId=?",
                    arrayOf(record.orderId, AccountManager.getCurrentUserId())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun queryByStatus(status: Int): ArrayList<BillingRecord> {
        val retList = ArrayList<BillingRecord>()
        db.query(
            "record",
            columns,
            "status=? and userId=?",
            arrayOf(status.toString(), AccountManager.getCurrentUserId()),
            null,
            null,
            null
        ).apply {
            // An empty result closes the cursor and returns the empty list early.
            if (this.count <= 0) {
                close()
                return retList
            }
            while (moveToNext()) {
                // Rows fromCursor cannot read are skipped rather than failing the whole query.
                fromCursor(this)?.run {
                    retList.add(this)
                }
            }
            close()
        }
        return retList
    }
}
