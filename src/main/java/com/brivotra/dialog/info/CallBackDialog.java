/*
 * Two-button result: yes_btn gets a flag string, no_btn a string.
 */
package com.brivotra.dialog.info;

public interface CallBackDialog {
	void yes_btn(String flag);

	void no_btn(String s);
}
