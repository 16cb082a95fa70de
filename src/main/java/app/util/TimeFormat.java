/*
 * Turns a count of seconds into a zero-padded "mm:ss" or "hh:mm:ss" string, and builds timeline
 * labels from a single formatted date-time text. That text is split on spaces into date, time of
 * day and weekday, which are then recombined into seven labels. baseTime picks the moment to
 * format, and 0 means the current clock.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class TimeFormat {

	public static boolean timeFixed;

	public static long baseTime;

	
	/**
	 * 传入一个 秒数 返回 一个标准时间
	 */
	public static String formatTime(int time){
		// Inputs under one minute get a fixed "00:" minutes part, so 7 gives "00:07" and 42 gives
		// "00:42".
		if (time < 10 ){
			return "00:0" + time;
		}
		if (time < 60) {
			return "00:" + time;
		}
		// Under one hour, minutes and seconds are each padded to two digits: 754 gives minute 12
		// and second 34, so "12:34".
		if (time < 60 * 60) {
			int minute = time / 60;
			int second = time - minute * 60;				
			if (minute < 10) {
				if (second < 10) {
					return "0" + minute + ":0" + second;
				}
				
				return "0" + minute + ":" + second;
			}
			
			if (second < 10) {
				return minute + ":0" + second;
			}
			
			return minute + ":" + second;
		}
		
		// From one hour up, 3725 gives hour 1, minute 2 and second 5, so "01:02:05". Hours of 100
		// or more print every digit.
		int hour = time / (60 * 60);			
		int minute = (time - (hour * 60 * 60)) / 60;
		int second = (time - (hour * 60 * 60) - minute * 60);
		
		if (hour < 10) {
			if (minute < 10) {
				if (second < 10) {
					return "0" + hour + ":0" + minute + ":0" + second;
				}else {
					return "0" + hour + ":0" + minute + ":" + second;
				}
			}
			
			if (second < 10) {
				return "0" + hour + ":" + minute + ":0" + second;
			}else {
				return "0" + hour + ":" + minute + ":" + second;
			}
			
				
		}
		
		// hour 至少十位 数
		if (minute < 10) {
			if (second < 10) {
				return hour + ":0" + minute +":0" + second;
			}else {
				return hour + ":0" + minute +":" + second;
			}
		}
		
		// 否则 minute 至少也是十位 数
		
		// 判断second 
		if (second < 10) {
			// 如果 second 是个位 数
			return hour + ":" + minute + ":0" + second;
		}else{
			// 否则 second 也是 十位 数
			return hour + ":" + minute + ":" + second;
		}
	}

	/**
	 * 获取时间线上的时间点，使用不同的时间格式化
	 */
	public static List<String> getTimeLabels(int dateFormatIndex) {
		// A baseTime of 0 means the labels follow the current clock instead of a fixed moment.
		if (baseTime == 0) {
			return buildTimeLabels(System.currentTimeMillis(), dateFormatIndex);
		} else {
			return buildTimeLabels(baseTime, dateFormatIndex);
		}
	}

	public static List<String> buildTimeLabels(long base, int dateFormatIndex) {
		// dateFormatIndex must be a valid index into DateUtils.getDatePatternList().
		long time = base == 0 ? System.currentTimeMillis() : base;
		List<String> labels = new ArrayList<>();
		// The formatted text must split on spaces into at least three parts (date, time,
		// weekday), or the infos[2] read throws.
		String dateTime = DateUtils.formatDateTimeWeekday(time, DateUtils.getDatePatternList().get(dateFormatIndex));

		// The split is on single spaces, so a pattern whose date or time part has its own spaces
		// shifts which piece lands in infos[1] and infos[2].
		String[] infos = dateTime.split(" ");

		String date = infos[0];
		String timeOfDay = infos[1];
		String weekday = infos[2];

		String dateAndTime = date.concat(" ").concat(timeOfDay);
		String dateAndWeekday = date.concat(" ").concat(weekday);

		String weekdayAndTime = weekday.concat(" ").concat(timeOfDay);
		String dateWeekdayAndTime = dateAndWeekday.concat(" ").concat(timeOfDay);

		// The order of the adds fixes each label's index: 0 date+time, 1 date+weekday, 2
		// weekday+time, 3 date, 4 date+weekday+time, 5 weekday, 6 time of day.
		labels.add(dateAndTime);
		labels.add(dateAndWeekday);
		labels.add(weekdayAndTime);

		labels.add(date);
		labels.add(dateWeekdayAndTime);

		labels.add(weekday);
		labels.add(timeOfDay);

		return labels;
	}
}
