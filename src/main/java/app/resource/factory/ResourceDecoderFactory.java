/*
 * Looks up a decoder for a data source and an encoder for a resource, each selected by resource
 * class.
 */
package app.resource.factory;

import t7.j_2;

import u7.w_2;

import v7.d1_2;
import v7.v0_2;

public interface ResourceDecoderFactory {
    w_2 getDecoder(j_2 dataSource, Class<?> resourceClass);
    v0_2 getEncoder(d1_2 resource, Class<?> resourceClass);
}
