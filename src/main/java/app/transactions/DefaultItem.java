/*
 * A ListItem subtype that declares no members of its own.
 */
package app.transactions;

public final class DefaultItem extends ListItem {
}
