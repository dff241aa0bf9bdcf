package widgets

/** A widget's model (SwitchSupplier kinds 9 and 10 each make a new one). */
class WidgetModel
