// Stand-in for com.opensource.svgaplayer (SVGAPlayer), which no registry here serves.
// A decoded animation; none is ever made here (SVGAParser cannot decode).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
