/*
 * Empty public class that declares no fields, methods or constructors.
 */
package it.calterel.android;

public class DataBindingTriggerClass {
}
