package com.seltatra.commons.action;

/**
 * An action that decides by itself, through its own dialog, whether it runs.
 */
public abstract class BaseAction<Actor, Result> extends Action<Actor, Result> {
}
