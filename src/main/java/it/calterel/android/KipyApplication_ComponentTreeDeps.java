/*
 * Empty final class that declares no fields, methods or constructors.
 */
package it.calterel.android;

public final class KipyApplication_ComponentTreeDeps {
}
