/*
 * Declares a class with no fields, methods or supertype.
 */
package com.quavara.activities;

public class SampleActivity{
}
