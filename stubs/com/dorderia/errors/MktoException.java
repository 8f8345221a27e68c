// Stand-in for the marketing SDK (not served): the error its client code throws.
package com.dorderia.errors;

public class MktoException extends Exception {

    public MktoException(String message) {
        super(message);
    }
}
