package com.melralin.healthexpress.view;

/**
 * The basic operating interface
 */
public interface RiseNumberBase {
	/**
	 * Specify an int value for the ending number
	 */
	public RiseNumberTextView withNumber(int end);

	/**
	 * Specify an float value for the ending number
	 */
	public RiseNumberTextView withNumber(float end);

	/**
	 * Specify duration
	 */
	public RiseNumberTextView setDuration(long duration);

	/**
	 * Set the listener
	 */
	public void setOnEnd(RiseNumberTextView.EndListener callback);

	/**
	 * withNumber and setDuration return a RiseNumberTextView, so setup can be chained before
	 * start.
	 */
	public void start();
}
