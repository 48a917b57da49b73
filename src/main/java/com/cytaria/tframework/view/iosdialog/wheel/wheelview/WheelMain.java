package com.cytaria.tframework.view.iosdialog.wheel.wheelview;

import android.view.View;
import android.widget.NumberPicker;

import com.cytaria.bo.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The date wheels of R.layout.tf_iosdialog_timepicker: year, month and day, the day wheel kept
 * within the chosen month.
 */
public class WheelMain {

	private static final int START_YEAR = 1900;
	private static final int END_YEAR = 2100;

	/** Screen height in pixels; when set, the wheels take a quarter of it. */
	public int screenheight;

	private final NumberPicker year;
	private final NumberPicker month;
	private final NumberPicker day;

	public WheelMain(View view) {
		year = (NumberPicker) view.findViewById(R.id.tf_year);
		month = (NumberPicker) view.findViewById(R.id.tf_month);
		day = (NumberPicker) view.findViewById(R.id.tf_day);
	}

	/**
	 * Sets the wheels to year y, month m (0 = January, as Calendar counts) and day d.
	 */
	public void initDateTimePicker(int y, int m, int d) {
		year.setMinValue(START_YEAR);
		year.setMaxValue(END_YEAR);
		year.setValue(y);
		month.setMinValue(1);
		month.setMaxValue(12);
		month.setValue(m + 1);
		day.setMinValue(1);
		fitDays();
		day.setValue(Math.min(d, day.getMaxValue()));
		NumberPicker.OnValueChangeListener refit = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				fitDays();
			}
		};
		year.setOnValueChangedListener(refit);
		month.setOnValueChangedListener(refit);
		if (screenheight > 0) {
			for (NumberPicker p : new NumberPicker[] { year, month, day }) {
				p.getLayoutParams().height = screenheight / 4;
			}
		}
	}

	private void fitDays() {
		int days = new GregorianCalendar(year.getValue(), month.getValue() - 1, 1)
				.getActualMaximum(Calendar.DAY_OF_MONTH);
		day.setMaxValue(days);
	}

	/**
	 * The picked day as yyyy-MM-dd.
	 */
	public String getTime() {
		return String.format(Locale.US, "%d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
	}
}
