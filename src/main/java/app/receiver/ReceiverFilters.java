/*
 * Declares a volatile instance slot, which nothing here assigns, and a shared TimeOption
 * constructed with 3.
 */
package app.receiver;

import app.time.TimeOption;

import base.ComponentBase;

public final class ReceiverFilters extends ComponentBase {
    public static volatile ReceiverFilters instance;
    public static final TimeOption filter = new TimeOption(3);
}
