/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity.
 */
package com.quadatia.moca;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body inherits every lifecycle method unchanged.
 */
public class MainActivity extends BridgeActivity {}
