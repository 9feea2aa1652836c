/*
 * Collects a table name and a WHERE selection for SQLiteDatabase query, update and delete. Each
 * where call appends its clause and adds its values to one positional argument list, so the ?
 * placeholders bind in the order the values were added. One builder can run query, update and
 * delete with the same selection.
 */
package com.baidu.h5gamebox.common.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds one table's selection: where clauses are ANDed, their values go in as selection args.
 */
final class QueryBuilder {

    private String table;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> args = new ArrayList<String>();

    QueryBuilder table(String table) {
        this.table = table;
        return this;
    }

    /**
     * An empty clause adds nothing.
     */
    QueryBuilder where(String clause, String... values) {
        if (TextUtils.isEmpty(clause)) {
            return this;
        }
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        // Parentheses keep an OR inside one clause from binding across the AND. For example,
        // where("a=? OR b=?", "1", "2").where("c=?", "3") gives (a=? OR b=?) AND (c=?) with args
        // 1, 2, 3.
        selection.append('(').append(clause).append(')');
        if (values != null) {
            Collections.addAll(args, values);
        }
        return this;
    }

    private String[] getArgs() {
        return args.toArray(new String[args.size()]);
    }

    Cursor query(SQLiteDatabase db, String[] projection, String orderBy) {
        // With no clauses the selection is the empty string, which SQLiteDatabase turns into no
        // WHERE at all, so every row is read; update and delete likewise touch every row.
        return db.query(table, projection, selection.toString(), getArgs(), null, null, orderBy);
    }

    int update(SQLiteDatabase db, ContentValues values) {
        return db.update(table, values, selection.toString(), getArgs());
    }

    int delete(SQLiteDatabase db) {
        return db.delete(table, selection.toString(), getArgs());
    }
}
