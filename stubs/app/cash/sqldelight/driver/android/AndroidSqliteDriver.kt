// Stand-in for app.cash.sqldelight:android-driver (not served to this build): a small SqlDriver on
// android.database.sqlite with the constructor the app calls. No statement cache; AfterVersion
// callbacks are not supported.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * The library's driver is built on androidx SupportSQLiteOpenHelper and SupportSQLiteDatabase, and
 * its constructors also accept a helper factory, callback and cache size. This one uses the
 * framework SQLiteOpenHelper and takes only a schema, context and name, or an open framework
 * database.
 */
class AndroidSqliteDriver private constructor(
  private val openHelper: SQLiteOpenHelper?,
  database: SQLiteDatabase?,
) : SqlDriver {

  /** Opens (creating or migrating to schema.version) the database file [name] of [context]. */
  constructor(schema: SqlSchema<QueryResult.Value<Unit>>, context: Context, name: String? = null) :
    this(OpenHelper(schema, context, name), null)

  /** Works on an already open database, as during create and migrate. */
  constructor(database: SQLiteDatabase) : this(null, database)

  private val database: SQLiteDatabase by lazy { database ?: openHelper!!.writableDatabase }
  private val transactions = ThreadLocal<Transaction?>()
  private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<R> {
    val cursor = database.rawQueryWithFactory({ _, driver, editTable, query ->
      if (binders != null) Binder(query).binders()
      SQLiteCursor(driver, editTable, query)
    }, sql, null, "")
    return cursor.use { QueryResult.Value(mapper(AndroidCursor(it)).value) }
  }

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?,
  ): QueryResult<Long> = database.compileStatement(sql).use { statement ->
    if (binders != null) Binder(statement).binders()
    QueryResult.Value(statement.executeUpdateDelete().toLong())
  }

  override fun newTransaction(): QueryResult<Transacter.Transaction> {
    val enclosing = transactions.get()
    if (enclosing == null) database.beginTransactionNonExclusive()
    val transaction = Transaction(enclosing)
    transactions.set(transaction)
    return QueryResult.Value(transaction)
  }

  override fun currentTransaction(): Transacter.Transaction? = transactions.get()

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) {
      queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
    }
  }

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
    synchronized(listeners) {
      queryKeys.forEach { listeners[it]?.remove(listener) }
    }
  }

  override fun notifyListeners(vararg queryKeys: String) {
    val toNotify = synchronized(listeners) {
      queryKeys.flatMapTo(linkedSetOf()) { listeners[it].orEmpty() }
    }
    toNotify.forEach(Query.Listener::queryResultsChanged)
  }

  override fun close() {
    openHelper?.close() ?: database.close()
  }

  private inner class Transaction(
    override val enclosingTransaction: Transacter.Transaction?,
  ) : Transacter.Transaction() {
    override fun endTransaction(successful: Boolean): QueryResult<Unit> {
      if (enclosingTransaction == null) {
        if (successful) database.setTransactionSuccessful()
        database.endTransaction()
      }
      transactions.set(enclosingTransaction as Transaction?)
      return QueryResult.Unit
    }
  }

  private class OpenHelper(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
  ) : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
    override fun onCreate(db: SQLiteDatabase) {
      schema.create(AndroidSqliteDriver(db))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
      schema.migrate(AndroidSqliteDriver(db), oldVersion.toLong(), newVersion.toLong())
    }
  }

  /** SqlPreparedStatement indexes are 0-based, SQLiteProgram's are 1-based. */
  private class Binder(private val program: SQLiteProgram) : SqlPreparedStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) {
      if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
    }

    override fun bindLong(index: Int, long: Long?) {
      if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
    }

    override fun bindDouble(index: Int, double: Double?) {
      if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
    }

    override fun bindString(index: Int, string: String?) {
      if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
      bindLong(index, boolean?.let { if (it) 1L else 0L })
    }
  }

  private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
  }
}
