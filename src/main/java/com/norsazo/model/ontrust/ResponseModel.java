package com.norsazo.model.ontrust;

/**
 * Holder the cookie banner creates while it reads the consent SDK's banner data.
 */
public class ResponseModel {
}
