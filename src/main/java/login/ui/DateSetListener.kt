/*
 * Writes the date picked in a date picker dialog into the personal-info screen's date-of-birth
 * field as month/day/year.
 */
package login.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.elrino.visionlab.login.databinding.VslActivityPersonalInfoBinding
import com.elrino.visionlab.login.ui.VslPersonalActivity

public class DateSetListener(
  private val activity: VslPersonalActivity,
) : DatePickerDialog.OnDateSetListener {
  public override fun onDateSet(
    datePicker: DatePicker,
    year: Int,
    month: Int,
    day: Int,
  ): Unit {
    // The picker's month is zero-based, so it is shifted by one; picking month 2, day 5, year 2000
    // shows "3/5/2000".
    val host = this.activity
    (host.getBinding() as VslActivityPersonalInfoBinding).dobText.setText("${month + 1}/$day/$year")
  }
}
