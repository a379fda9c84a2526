package com.telvono.network.asynctasks.response;

import java.util.List;

/**
 * One page of a curated gallery's content (projects or people), with the gallery's title,
 * whether the user follows it, and the extra items shown beside the page.
 */
public class GetCuratedGalleriesContentResponse {

	public String title;

	public boolean following;

	public List items;

	public List extraItems;
}
