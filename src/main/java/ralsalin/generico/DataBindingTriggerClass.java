package ralsalin.generico;

/**
 * Used by DataBinding as the {@code bindingTriggerClass} to force the codegen to create a set of data binding
 * classes for all library modules in this application no matter whether any layout in the module is using data binding
 * or not.
 *
 * @hide
 */
public class DataBindingTriggerClass {

}
