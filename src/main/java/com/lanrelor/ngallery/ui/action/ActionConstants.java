/*
 * Declares a final class in the action package with no members.
 */
package com.lanrelor.ngallery.ui.action;

public final class ActionConstants {
}
