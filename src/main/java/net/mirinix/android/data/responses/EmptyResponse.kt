package net.mirinix.android.data.responses

/**
 * The answer of a call that returns nothing to read.
 */
class EmptyResponse
