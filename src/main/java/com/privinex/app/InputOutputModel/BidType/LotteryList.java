package com.privinex.app.InputOutputModel.BidType;

import com.privinex.app.InputOutputModel.Lotterysubtype.Lotterylist;

/**
 * The same thing as Lotterysubtype.Lotterylist.
 */
public class LotteryList extends Lotterylist {

}
