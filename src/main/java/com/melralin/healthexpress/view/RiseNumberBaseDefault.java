package com.melralin.healthexpress.view;

/**
 * The basic operating interface
 */
public interface RiseNumberBaseDefault {
	/**
	 * Specify an int value for the ending number
	 */
	public RiseNumberTextViewDefault withNumber(int end);

	/**
	 * Specify an float value for the ending number
	 */
	public RiseNumberTextViewDefault withNumber(float end);

	/**
	 * Specify duration
	 */
	public RiseNumberTextViewDefault setDuration(long duration);

	/**
	 * Set the listener
	 */
	public void setOnEnd(RiseNumberTextViewDefault.EndListener callback);

	/**
	 * withNumber and setDuration return a RiseNumberTextViewDefault, so setup can be chained
	 * before start.
	 */
	public void start();
}
