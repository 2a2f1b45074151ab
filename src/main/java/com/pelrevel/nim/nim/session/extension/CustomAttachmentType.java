package com.pelrevel.nim.nim.session.extension;

/**
 * Codes written under the type key. Each must stay unique and have a matching case in
 * CustomAttachParser.
 */
public interface CustomAttachmentType {

    // 猜拳消息
    int Guess = 0x01;
    // 阅后即焚
    int SnapChat = 0x02;
    //贴图
    int Sticker = 0x03;
    //名片
    int BusinessCard = 0x04;
    //红包
    int RedPacket = 0x05;
    //领取红包
    int OpenedRedPacket = 0x06;
    //在线时长奖励
    int OnlineReward = 0x07;
    //牛牛
    int Red_Pack_NN = 0x08;
    //牛牛结果
    int Red_Pack_NN_Result = 0x09;
    //接龙
    int Red_Pack_Solitaire = 0x0A;
    //扫雷
    int Red_Pack_Mine_Clearance = 0x0B;
    //枪把子
    int Red_Pack_Control = 0x0C;
}
