/*
 * Holds one picture entry: an id, the attachment path, its content title and its channel ids, all
 * as strings with plain accessors. GetPicList fills an array of these from the server reply.
 */
package com.cn.dd.entity;

public class GetPic
{
    /**
     * The capitalized field is still reached through getId and setId, so its bean property name is
     * id.
     */
    private String Id;
    private String attchPath;

    private String contentTitle;

    public String getId()
    {
        return Id;
    }

    public void setId(String id)
    {
        Id = id;
    }

    public String getAttchPath()
    {
        return attchPath;
    }

    public void setAttchPath(String attchPath)
    {
        this.attchPath = attchPath;
    }

    public String getContentTitle()
    {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle)
    {
        this.contentTitle = contentTitle;
    }

    private String channelIds;

    public String getChannelIds()
    {
        return channelIds;
    }

    public void setChannelIds(String channelIds)
    {
        this.channelIds = channelIds;
    }
}
