/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package be.weltedex;

public class DataBindingTriggerClass  {
}
