/*
 * Implements ReadDao over the serial_episode_map table with Room, each method taking a Kotlin
 * Continuation and handing its work to CoroutinesRoom.execute as a Callable. The delete reuses one
 * SharedSQLiteStatement built in the constructor, acquiring it per call and releasing it in a
 * finally block after the transaction ends. The three reads each build a pooled RoomSQLiteQuery,
 * bind their argument, and map the newest row by timestamp into a SerialEpisodeMap, or return null
 * when no row matches. Each read frees its cursor and query in finally whatever happens.
 */
package com.galrovio.serialboxV2.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrovio.serialboxV2.model.SerialEpisodeMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadDao_Impl implements ReadDao {
  // Database that every statement and query here runs against; the delete also opens its
  // transaction on it.
  private final RoomDatabase db;

  // Single compiled delete shared by all calls; each acquire in delete is paired with a release in
  // its finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ReadDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite reads the single-quoted name as the table name here; the one placeholder is bound
        // to seasonId in delete.
        final String _query = "delete from 'serial_episode_map' where seasonId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final String seasonId, Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom that the callable runs inside a transaction.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null seasonId binds SQL NULL, and seasonId = NULL is never true in SQL, so such a call
        // deletes nothing.
        if (seasonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, seasonId);
        }
        // The delete is committed only when setTransactionSuccessful is reached; if
        // executeUpdateDelete throws, endTransaction in finally rolls it back.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          // The count of deleted rows from executeUpdateDelete is dropped; callers only learn that
          // the delete finished.
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Release comes after endTransaction and runs on every path, so a failed delete still
          // hands the statement back.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchSeasonEpisodeMap(final String seasonId,
      Continuation<? super SerialEpisodeMap> continuation) {
    // Picks the newest mapping for the season: with rows stamped 100 and 250 for the same
    // seasonId, DESC ordering and LIMIT 1 return only the 250 row.
    final String _sql = "SELECT * from 'serial_episode_map' WHERE seasonId = ? ORDER BY timestamp DESC LIMIT 1";
    // Pooled query with one argument slot; it is released in the callable's finally, so it must
    // not be used after the call completes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seasonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a read outside a transaction; the cancellation signal is passed along
    // with it to CoroutinesRoom.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SerialEpisodeMap>() {
      @Override
      public SerialEpisodeMap call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read straight from
        // the open cursor below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per call; getColumnIndexOrThrow throws if the
          // result lacks one, for example after a schema change.
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final SerialEpisodeMap _result;
          // Only the first row is read; an empty result leaves _result null, which the caller
          // receives as is.
          if (_cursor.moveToFirst()) {
            _result = new SerialEpisodeMap();
            final String _tmpSerialId;
            // String columns keep SQL NULL as a Java null instead of calling getString on it.
            if (_cursor.isNull(_cursorIndexOfSerialId)) {
              _tmpSerialId = null;
            } else {
              _tmpSerialId = _cursor.getString(_cursorIndexOfSerialId);
            }
            _result.setSerialId(_tmpSerialId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _result.setEpisodeId(_tmpEpisodeId);
            final long _tmpTimestamp;
            // Timestamp is read as a primitive long with no null branch, unlike the three string
            // columns.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            _result.setSeasonId(_tmpSeasonId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on any exception: the cursor is closed first, then the query is
          // returned to its pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchSerialEpisodeMap(final String serialId,
      Continuation<? super SerialEpisodeMap> continuation) {
    // Same mapping as fetchSeasonEpisodeMap but filtered on serialId, so it returns the newest row
    // across every season stored for that serial.
    final String _sql = "SELECT * from 'serial_episode_map' WHERE serialId = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serialId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SerialEpisodeMap>() {
      @Override
      public SerialEpisodeMap call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final SerialEpisodeMap _result;
          if (_cursor.moveToFirst()) {
            _result = new SerialEpisodeMap();
            final String _tmpSerialId;
            if (_cursor.isNull(_cursorIndexOfSerialId)) {
              _tmpSerialId = null;
            } else {
              _tmpSerialId = _cursor.getString(_cursorIndexOfSerialId);
            }
            _result.setSerialId(_tmpSerialId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _result.setEpisodeId(_tmpEpisodeId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            _result.setSeasonId(_tmpSeasonId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object lastRead(Continuation<? super SerialEpisodeMap> continuation) {
    final String _sql = "select * from 'serial_episode_map' ORDER BY timestamp DESC limit 1";
    // Zero argument slots: with no WHERE clause this picks the single newest row of the whole
    // table, or null if the table is empty.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<SerialEpisodeMap>() {
      @Override
      public SerialEpisodeMap call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialId = CursorUtil.getColumnIndexOrThrow(_cursor, "serialId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final SerialEpisodeMap _result;
          if (_cursor.moveToFirst()) {
            _result = new SerialEpisodeMap();
            final String _tmpSerialId;
            if (_cursor.isNull(_cursorIndexOfSerialId)) {
              _tmpSerialId = null;
            } else {
              _tmpSerialId = _cursor.getString(_cursorIndexOfSerialId);
            }
            _result.setSerialId(_tmpSerialId);
            final String _tmpEpisodeId;
            if (_cursor.isNull(_cursorIndexOfEpisodeId)) {
              _tmpEpisodeId = null;
            } else {
              _tmpEpisodeId = _cursor.getString(_cursorIndexOfEpisodeId);
            }
            _result.setEpisodeId(_tmpEpisodeId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.setTimestamp(_tmpTimestamp);
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            _result.setSeasonId(_tmpSeasonId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
