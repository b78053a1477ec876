package com.sdk.analytics.core;

/**
 * Stand-in for the analytics SDK's event: a named event that {@link AnalyticsTracker} logs.
 */
public class AnalyticsEvent {
	private final String name;

	private AnalyticsEvent(String name) {
		this.name = name;
	}

	public static AnalyticsEvent create(String name) {
		return new AnalyticsEvent(name);
	}

	public String getName() {
		return name;
	}
}
