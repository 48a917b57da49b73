package com.cytaria.tframework.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked so far, shared between the picker result and the upload.
 */
public class Bimp {

	public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
