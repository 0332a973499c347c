package com.privinex.app.InputOutputModel;

/**
 * Element type of ContactUploadModel; no member of it is read.
 */
public class Contactinfo {

}
