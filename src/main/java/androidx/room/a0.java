/*
 * A final class that implements one interface and adds no fields or methods of its own.
 */
package androidx.room;

public final class a0 implements androidx.sqlite.db.c_2 {
}
