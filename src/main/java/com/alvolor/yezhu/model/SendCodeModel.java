package com.alvolor.yezhu.model;

/**
 * Payload of the code requests; nothing of it is read.
 */
public class SendCodeModel {
}
