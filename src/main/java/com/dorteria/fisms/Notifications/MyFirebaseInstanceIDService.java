/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorteria.fisms.Notifications;

public class MyFirebaseInstanceIDService {}
