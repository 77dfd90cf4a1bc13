/*
 * Empty class with no fields or methods.
 */
package com.mivorio.dev395236.app371204;

final class MobileCoreAd { }
