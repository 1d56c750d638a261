/*
 * Empty event class with no fields; only its type can carry meaning.
 */
package com.melralin.healthexpress.reconsitution_mvvm.eventBus.event;

public class LoingSuccessEvent {
}
