/*
 * Dialog results: yes_click, with or without phone and address, or no_click.
 */
package com.brivotra.infoustils;

public interface CallBackForDialog {
	void yes_click();

	void no_click();

	void yes_click(String telNum, String adress);
}
