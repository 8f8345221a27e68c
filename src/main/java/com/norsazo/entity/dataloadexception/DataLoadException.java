package com.norsazo.entity.dataloadexception;

/**
 * Failure of the market-data load that the splash screen handles itself.
 */
public class DataLoadException extends Exception {
}
