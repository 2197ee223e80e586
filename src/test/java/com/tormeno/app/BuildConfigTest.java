/*
 * Pins the generated build constants to a release build of com.tormeno.app at version 2.0.0, code
 * 210301, and checks that BuildConfig and R sit in the package the application id names.
 */
package com.tormeno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public final class BuildConfigTest {
  @Test
  public void namesTheReleaseBuildOfThisPackage() {
    assertEquals("release", BuildConfig.BUILD_TYPE);
    assertFalse(BuildConfig.DEBUG);
    assertEquals("com.tormeno.app", BuildConfig.APPLICATION_ID);
    assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.class.getPackageName());
    assertEquals(BuildConfig.APPLICATION_ID, R.class.getPackageName());
    assertEquals("2.0.0", BuildConfig.VERSION_NAME);
    assertEquals(210301, BuildConfig.VERSION_CODE);
  }
}
