/*
 * Empty final class with no fields or methods in this form.
 */
package com.project.common.utils;

public final class PreferenceManager {
}
