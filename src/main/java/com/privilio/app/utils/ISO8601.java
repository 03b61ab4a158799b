package com.privilio.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*
A simple class for working with ISO 8601 formatted dates.
*/
public final class ISO8601 {

   /* Transform Calendar to ISO 8601 string. */
   public static String fromCalendar(final Calendar calendar) {
      Date date = calendar.getTime();
      String formatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .format(date);
      return formatted.substring(0, 22) + ":" + formatted.substring(22);
   }

   /* Get current date and time formatted as ISO 8601 string. */
   public static String now() {
      return ISO8601.fromCalendar(GregorianCalendar.getInstance());
   }

   /* Transform ISO 8601 string to Calendar. */
   public static Calendar toCalendar(final String iso8601string)
         throws ParseException {
      Calendar calendar = GregorianCalendar.getInstance();
      String s = iso8601string.replace("Z", "+00:00");
      try {
         s = s.substring(0, 22) + s.substring(23);  // to get rid of the ":"
      } catch (IndexOutOfBoundsException e) {
         throw new ParseException("Invalid length", 0);
      }
      Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(s);
      calendar.setTime(date);
      return calendar;
   }
}
