/*
 * Converts the JSON response of the applied combined job listings query into
 * AppliedCombinedJobListingsQuery model objects, and writes those objects back out, with one
 * adapter object per nested type. Reading starts at Data, which descends into Viewer and then
 * AppliedCombinedJobs, whose nodes, pageInfo and metaContent go to Node, PageInfo and MetaContent;
 * Viewer also reads CreatorPro. Parents wrap each child adapter with obj() for the surrounding
 * JSON object, nullable() where the field may be null, and list() for arrays. Node reads
 * __typename and then hands the same object to the shared job listing item fragment adapter.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.AppliedCombinedJobListingsQuery
import com.telvono.behancefoundation.fragment.CombinedJobListingItemFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.LongAdapter

object AppliedCombinedJobListingsQuery_ResponseAdapter {  
  
  
  object MetaContent : Adapter<AppliedCombinedJobListingsQuery.MetaContent> {  
    /**
     * The index a name has in this list is the index selectName returns for it, so the order here
     * must match the when branches below.
     */
    val RESPONSE_NAMES = listOf<String>("totalJobs")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.MetaContent {  
      var totalJobs:Long? = null  
      // Keys are matched by name, so they can arrive in any order; the loop ends when selectName
      // returns an index that has no branch here, and a repeated key simply overwrites the earlier
      // value.
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          0 -> totalJobs = LongAdapter.fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      // totalJobs is required: if the key never appeared, the !! throws NullPointerException
      // rather than building a partial object.
      return AppliedCombinedJobListingsQuery.MetaContent(  
        totalJobs = totalJobs!!  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.MetaContent) {  
      // Only the name and the value are written here; the enclosing braces come from the obj()
      // wrapper that the caller applies.
      writer.name("totalJobs")  
      LongAdapter.toJson(writer, customScalarAdapters, value.totalJobs)  
    }  
  }  
  
  object Viewer : Adapter<AppliedCombinedJobListingsQuery.Viewer> {  
    val RESPONSE_NAMES = listOf<String>("appliedCombinedJobs", "creatorPro")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.Viewer {  
      var appliedCombinedJobs:AppliedCombinedJobListingsQuery.AppliedCombinedJobs? = null  
      var creatorPro:AppliedCombinedJobListingsQuery.CreatorPro? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          // appliedCombinedJobs may be JSON null, which nullable() turns into Kotlin null, while
          // creatorPro must be present and is enforced by the !! below. For example,
          // {"creatorPro":{"isActive":true},"appliedCombinedJobs":null} gives a Viewer with no job
          // listings and an active creatorPro.
          0 -> appliedCombinedJobs = AppliedCombinedJobs.obj(false).nullable().fromJson(reader, customScalarAdapters)  
          1 -> creatorPro = CreatorPro.obj(false).fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      return AppliedCombinedJobListingsQuery.Viewer(  
        appliedCombinedJobs = appliedCombinedJobs,  
        creatorPro = creatorPro!!  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.Viewer) {  
      writer.name("appliedCombinedJobs")  
      AppliedCombinedJobs.obj(false).nullable().toJson(writer, customScalarAdapters, value.appliedCombinedJobs)  
      writer.name("creatorPro")  
      CreatorPro.obj(false).toJson(writer, customScalarAdapters, value.creatorPro)  
    }  
  }  
  
  object Data : Adapter<AppliedCombinedJobListingsQuery.Data> {  
    val RESPONSE_NAMES = listOf<String>("viewer")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.Data {  
      var viewer:AppliedCombinedJobListingsQuery.Viewer? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          // viewer is nullable at the top level, so a response with "viewer": null produces
          // Data(viewer = null) rather than failing.
          0 -> viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      return AppliedCombinedJobListingsQuery.Data(  
        viewer = viewer  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.Data) {  
      writer.name("viewer")  
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)  
    }  
  }  
  
  object AppliedCombinedJobs : Adapter<AppliedCombinedJobListingsQuery.AppliedCombinedJobs> {  
    val RESPONSE_NAMES = listOf<String>("nodes", "pageInfo", "metaContent")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.AppliedCombinedJobs {  
      var nodes:List<AppliedCombinedJobListingsQuery.Node>? = null  
      var pageInfo:AppliedCombinedJobListingsQuery.PageInfo? = null  
      var metaContent:AppliedCombinedJobListingsQuery.MetaContent? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          // Nodes use obj(true) so that each element's object is buffered; Node.fromJson needs
          // that buffer to rewind and let the fragment adapter read the same fields again.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)  
          1 -> pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)  
          2 -> metaContent = MetaContent.obj(false).fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      // All three fields are required, and a missing nodes, pageInfo or metaContent key makes the
      // !! throw; nodes may still be an empty list.
      return AppliedCombinedJobListingsQuery.AppliedCombinedJobs(  
        nodes = nodes!!,  
        pageInfo = pageInfo!!,  
        metaContent = metaContent!!  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.AppliedCombinedJobs) {  
      writer.name("nodes")  
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)  
      writer.name("pageInfo")  
      PageInfo.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)  
      writer.name("metaContent")  
      MetaContent.obj(false).toJson(writer, customScalarAdapters, value.metaContent)  
    }  
  }  
  
  object PageInfo : Adapter<AppliedCombinedJobListingsQuery.PageInfo> {  
    val RESPONSE_NAMES = listOf<String>("hasNextPage")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.PageInfo {  
      var hasNextPage:Boolean? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      return AppliedCombinedJobListingsQuery.PageInfo(  
        hasNextPage = hasNextPage!!  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.PageInfo) {  
      writer.name("hasNextPage")  
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)  
    }  
  }  
  
  object CreatorPro : Adapter<AppliedCombinedJobListingsQuery.CreatorPro> {  
    val RESPONSE_NAMES = listOf<String>("isActive")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.CreatorPro {  
      var isActive:Boolean? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      return AppliedCombinedJobListingsQuery.CreatorPro(  
        isActive = isActive!!  
      )  
    }  
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.CreatorPro) {  
      writer.name("isActive")  
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)  
    }  
  }  
  
  object Node : Adapter<AppliedCombinedJobListingsQuery.Node> {  
    /**
     * Only __typename is read here, and every other field of the node object is left for the
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")  
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.Node {  
      var typename:String? = null  
      while (true) {  
        when (reader.selectName(RESPONSE_NAMES)) {  
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)  
          else -> break  
        }  
      }  
      // This rewinds the buffered object so that the fragment adapter starts again from its first
      // field, including __typename. It works only because the parent wraps Node in obj(true).
      reader.rewind()  
      reader.rewind()  
      // The fragment is parsed from the node's own object, so its fields sit beside __typename
      // instead of under a separate key.
      val combinedJobListingItemFragment = CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.fromJson(reader, customScalarAdapters)  
      val fragments = AppliedCombinedJobListingsQuery.Node.Fragments(  
        combinedJobListingItemFragment = combinedJobListingItemFragment  
      )  
      return AppliedCombinedJobListingsQuery.Node(  
        __typename = typename!!,  
        fragments = fragments  
      )  
    }  
  
    override fun  toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.Node) {  
      writer.name("__typename")  
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)  
      // Fragment fields are written into the same JSON object as __typename, which matches how
      // fromJson reads them back from one flattened object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)  
    }  
  
  
    /**
     * This reads and writes the job listing item fragment's fields directly on the current object,
     * without writing a name of its own.
     */
    object Fragments : Adapter<AppliedCombinedJobListingsQuery.Node.Fragments> {  
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCombinedJobListingsQuery.Node.Fragments {  
        val combinedJobListingItemFragment = CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.fromJson(reader, customScalarAdapters)  
        return AppliedCombinedJobListingsQuery.Node.Fragments(  
          combinedJobListingItemFragment = combinedJobListingItemFragment  
        )  
      }  
  
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCombinedJobListingsQuery.Node.Fragments) {  
        CombinedJobListingItemFragmentImpl_ResponseAdapter.CombinedJobListingItemFragment.toJson(writer, customScalarAdapters, value.combinedJobListingItemFragment)  
      }  
    }  
  }  
}
