/*
 * A final class that implements one interface, with an empty body and no members.
 */
package androidx.room;

public final class c0 implements androidx.sqlite.db.e {
}
