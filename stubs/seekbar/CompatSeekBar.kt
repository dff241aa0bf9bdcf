// Stands in for the shrunk name of androidx.appcompat.widget.AppCompatSeekBar.
package seekbar

typealias CompatSeekBar = androidx.appcompat.widget.AppCompatSeekBar
