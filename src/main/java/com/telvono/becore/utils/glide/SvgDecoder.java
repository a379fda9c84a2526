/*
 * Parses a raw input stream into an AndroidSVG document and wraps it as a Glide resource, the
 * decode step of an SVG load that SvgDrawableTranscoder continues. Parse failures surface as
 * IOException, and handles accepts every stream it is offered.
 */
package com.telvono.becore.utils.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    /**
     * Width and height are not used, so the document keeps the size it declares and any scaling
     * happens later.
     */
    public Resource<SVG> decode(InputStream inputStream, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(inputStream);
            return new SimpleResource<>(svg);

        } catch (SVGParseException ex) {
            // Wrapping fits the method's IOException contract while keeping the parse error as the
            // cause.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    public boolean handles(InputStream source, Options options) throws IOException {
        return true;
    }

    public String getId(){
        return "SvgDecoder.com.bumptech.svgsample.app";
    }
}
