/*
 * Turns each suspend DAO method into a Java method that takes a Continuation. Each method wraps
 * its database work in a Callable and passes it to CoroutinesRoom.execute, which resumes the
 * coroutine with the Callable's result or exception. insert binds an Event through the adapter
 * built in the constructor. getAll maps rows sorted by id back to Events. deleteUpTo removes every
 * row whose id is at or below a bound. All three share the one RoomDatabase.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.metrics.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * MetricType over the metrics table. Both methods run on Room's executors through
 * CoroutinesRoom.execute, the insert inside a transaction.
 */
public final class MetricTypeImpl implements MetricType {
    /**
     * Every method goes through this database for its transactions, statements and queries.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

    public MetricTypeImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The bind positions below must follow the column order of the INSERT: 1 tag, 2 event, 3
        // id, 4 timestamp, 5 metricTimestamp, 6 metricTimezone.
        this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so the database gives the next id.
                return "INSERT OR ABORT INTO `metrics` (`tag`,`event`,`id`,`timestamp`,`metricTimestamp`,`metricTimezone`) VALUES (?,?,nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final Event entity) {
                statement.bindString(1, entity.getEventType());
                statement.bindString(2, entity.getEventData());
                statement.bindLong(3, entity.getId());
                // createdTs is stored in timestamp and deviceTs in metricTimestamp; getAll reads
                // them back in that crossed order for the Event constructor.
                statement.bindLong(4, entity.getCreatedTs());
                statement.bindLong(5, entity.getDeviceTs());
                statement.bindLong(6, entity.getOffsetTimezone());
            }
        };
    }

    @Override
    public Object insert(final Event event, final Continuation<? super Long> $completion) {
        // The true flag marks the work as transactional.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in the finally block rolls back unless setTransactionSuccessful
                // ran, so an insert that throws, such as an ABORT on an existing id, leaves no
                // row.
                __db.beginTransaction();
                try {
                    // This is the row id of the new row, which is the database-assigned id when
                    // the Event's id was 0.
                    final Long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<Event>> $completion) {
        // Rows come back sorted by id, the same key that deleteUpTo's bound compares against.
        final String _sql = "SELECT * FROM metrics ORDER BY id";
        // The statement comes from Room's pool with no arguments and is released in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets cancelling the calling coroutine cancel the query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Event>>() {
            @Override
            public List<Event> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column index is looked up once and throws if the table lacks that
                    // column.
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfMetricTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "metricTimestamp");
                    final int _cursorIndexOfMetricTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "metricTimezone");
                    // The list is sized to the row count, and an empty table yields an empty list.
                    final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The constructor takes tag, event, metricTimestamp, timestamp,
                        // metricTimezone and id, in that order.
                        _result.add(new Event(_cursor.getString(_cursorIndexOfTag), _cursor.getString(_cursorIndexOfEvent),
                                _cursor.getLong(_cursorIndexOfMetricTimestamp), _cursor.getLong(_cursorIndexOfTimestamp),
                                _cursor.getLong(_cursorIndexOfMetricTimezone), _cursor.getLong(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    // Both resources are freed even when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteUpTo(final long id, final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The statement is compiled on each call and closed in the finally block.
                final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM metrics WHERE id <= ?");
                // For example, a bound of 42 removes rows 1 through 42, while a row 43 inserted
                // after the upload's read stays.
                _stmt.bindLong(1, id);
                __db.beginTransaction();
                try {
                    // Matching no rows is not an error, and the count of deleted rows is ignored.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    _stmt.close();
                }
            }
        }, $completion);
    }
}
