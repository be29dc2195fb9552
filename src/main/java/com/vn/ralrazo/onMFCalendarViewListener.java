/*
 * Receives the selected date, and the shown month (1–12) with its year and name.
 */
package com.vn.ralrazo;

public interface onMFCalendarViewListener
{
  public void onDateChanged(String date);
  public void onDisplayedMonthChanged(int month, int year, String monthName);
}
