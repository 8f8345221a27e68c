/*
 * Writes Sequence objects to sequence_table and removes them, with no read methods. The
 * constructor builds three adapters that bind the entity's four nullable fields for an upsert, a
 * delete by id and an update by id, plus a shared statement that clears the table. Each public
 * method wraps one adapter or statement call in its own transaction, which commits only after
 * setTransactionSuccessful runs.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norsazo.entity.sku.Sequence;

import java.util.Collections;
import java.util.List;

public final class SequenceDao_Impl implements SequenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sequence> __insertionAdapterOfSequence;

  private final EntityDeletionOrUpdateAdapter<Sequence> __deletionAdapterOfSequence;

  private final EntityDeletionOrUpdateAdapter<Sequence> __updateAdapterOfSequence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SequenceDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSequence = new EntityInsertionAdapter<Sequence>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites an existing row that clashes on a unique constraint instead of
        // aborting the insert.
        return "INSERT OR REPLACE INTO `sequence_table` (`id`,`sequence_id`,`sequence_type`,`rank`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Sequence value) {
        // Each getter is checked for null before binding, since passing a null boxed value to
        // bindLong's primitive parameter would throw on unboxing. A null field is stored as SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSequenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSequenceId());
        }
        if (value.getSequenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSequenceType());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
      }
    };
    this.__deletionAdapterOfSequence = new EntityDeletionOrUpdateAdapter<Sequence>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sequence_table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Sequence value) {
        // With a null id the statement compares id = NULL, which is never true in SQL, so nothing
        // is deleted and handle reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSequence = new EntityDeletionOrUpdateAdapter<Sequence>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets an update that clashes on a unique constraint replace the conflicting
        // row.
        return "UPDATE OR REPLACE `sequence_table` SET `id` = ?,`sequence_id` = ?,`sequence_type` = ?,`rank` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Sequence value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSequenceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSequenceId());
        }
        if (value.getSequenceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSequenceType());
        }
        if (value.getRank() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRank());
        }
        // Slot 5 repeats the id for the WHERE clause. A null id matches no row, so even rows
        // stored with a null id are left untouched and the count is 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sequence_table";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if a suspending transaction is active, because the blocking begin/end calls below
    // would not fit inside one.
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the shared statement is returned even when
    // executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int delete(final Sequence model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of removed rows: 1 for a matching id, 0 otherwise.
      _total +=__deletionAdapterOfSequence.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Sequence model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the written row, or -1 when the insert fails
      // without an exception.
      long _result = __insertionAdapterOfSequence.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Sequence model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A count of 0 means no row matched the model's id. UPDATE does not create missing rows.
      _total +=__updateAdapterOfSequence.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Sequence> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes element by element inside one transaction, so a failure part way through rolls
      // back the earlier deletions.
      __deletionAdapterOfSequence.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Sequence> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is upserted in one transaction, and no ids come back.
      __insertionAdapterOfSequence.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<Sequence> list) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the sum of per-element update counts, so an empty list gives 0.
      _total +=__updateAdapterOfSequence.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
