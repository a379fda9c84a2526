// Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves: only the members this app calls.
package com.crashlytics.android.answers;

public class LoginEvent extends AnswersEvent {

	public LoginEvent() {
		super("login");
	}

	public LoginEvent putMethod(String method) {
		attributes.put("method", method);
		return this;
	}

	public LoginEvent putSuccess(boolean success) {
		attributes.put("success", success);
		return this;
	}
}
