package com.renlavia.sknis.manager.model;

import java.io.Serializable;

/**
 * Base of the statistics server's responses (their inner records are Serializable).
 */
public class BaseRespYoufu implements Serializable {
}
